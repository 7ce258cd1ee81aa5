{"views":[
{"name":"edtselect","type":"EditText","parent":"","left":5,"top":5,"width":180,"height":40,"singleLine":true},
{"name":"btnclear","type":"Button","parent":"","left":190,"top":5,"width":60,"height":40,"text":"清除"},
{"name":"btnselect","type":"Button","parent":"","left":255,"top":5,"width":60,"height":40,"text":"查询"},
{"name":"btncanel","type":"Button","parent":"","left":255,"top":5,"width":60,"height":40,"text":"取消","visible":false}
]}
