{"views":[
{"name":"btnadd","type":"Button","parent":"","left":6,"top":3,"width":35,"height":44,"text":"新增"},
{"name":"btnquery","type":"Button","parent":"","left":52,"top":3,"width":35,"height":44,"text":"查询"}
]}
