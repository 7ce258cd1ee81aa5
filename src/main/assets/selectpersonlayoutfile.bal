{"views":[
{"name":"lbl_selected","type":"Label","parent":"","left":5,"top":0,"width":310,"height":40,"text":"已选人员:","textColor":-16777216},
{"name":"lv_dept","type":"ListView","parent":"","left":0,"top":40,"width":155,"height":340,"color":-1},
{"name":"lv_person","type":"ListView","parent":"","left":165,"top":40,"width":155,"height":340,"color":-1}
]}
