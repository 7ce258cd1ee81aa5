{"views":[
{"name":"btnquery","type":"Button","parent":"","left":142,"top":5,"width":35,"height":40,"text":"查询"}
]}
