{"views":[
{"name":"btnaudit", "type":"Button", "parent":"", "left":0,"top":3,"width":106,"height":44,"text":"审核"},
{"name":"btnback", "type":"Button", "parent":"", "left":106,"top":3,"width":106,"height":44,"text":"退回"},
{"name":"btndetail", "type":"Button", "parent":"", "left":212,"top":3,"width":106,"height":44,"text":"详细"}
]}
