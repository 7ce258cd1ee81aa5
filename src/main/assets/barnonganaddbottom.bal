{"views":[
{"name":"btnup", "type":"Button", "parent":"", "left":0,"top":3,"width":106,"height":44,"text":"提交"},
{"name":"btnback", "type":"Button", "parent":"", "left":106,"top":3,"width":106,"height":44,"text":"返回"},
{"name":"btnnull", "type":"Button", "parent":"", "left":212,"top":3,"width":106,"height":44,"text":"清空"}
]}
