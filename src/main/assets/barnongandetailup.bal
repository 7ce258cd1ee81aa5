{"views":[
{"name":"btnsh", "type":"Button", "parent":"", "left":0,"top":3,"width":106,"height":44,"text":"审核"},
{"name":"btnth", "type":"Button", "parent":"", "left":106,"top":3,"width":106,"height":44,"text":"退回"},
{"name":"btnrefresh", "type":"Button", "parent":"", "left":212,"top":3,"width":106,"height":44,"text":"刷新"}
]}
