{"views":[
{"name":"btnhc","type":"Button","parent":"","left":47,"top":3,"width":35,"height":44,"text":"合成"},
{"name":"btndetail","type":"Button","parent":"","left":143,"top":3,"width":35,"height":44,"text":"详细"},
{"name":"btnquery","type":"Button","parent":"","left":239,"top":3,"width":35,"height":44,"text":"查询"}
]}
