{"views":[
{"name":"btnok", "type":"Button", "parent":"", "left":0,"top":3,"width":160,"height":44,"text":"提交"},
{"name":"btncanel", "type":"Button", "parent":"", "left":160,"top":3,"width":160,"height":44,"text":"取消"}
]}
