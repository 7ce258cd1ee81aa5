{"views":[
{"name":"main_head_panel","type":"Panel","parent":"","left":0,"top":0,"width":320,"height":41,"color":-13072549}
]}
