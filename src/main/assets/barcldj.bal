{"views":[
{"name":"add", "type":"Button", "parent":"", "left":0,"top":3,"width":80,"height":44,"text":"增加"},
{"name":"edit", "type":"Button", "parent":"", "left":80,"top":3,"width":80,"height":44,"text":"修改"},
{"name":"del", "type":"Button", "parent":"", "left":160,"top":3,"width":80,"height":44,"text":"删除"},
{"name":"xiangxi", "type":"Button", "parent":"", "left":240,"top":3,"width":80,"height":44,"text":"详细"}
]}
