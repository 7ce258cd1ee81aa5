{"views":[
{"name":"btnquery","type":"Button","parent":"","left":48,"top":3,"width":35,"height":44,"text":"查询"},
{"name":"btnclear","type":"Button","parent":"","left":237,"top":3,"width":35,"height":44,"text":"清空"}
]}
