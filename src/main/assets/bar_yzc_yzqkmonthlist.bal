{"views":[
{"name":"btnup", "type":"Button", "parent":"", "left":0,"top":3,"width":64,"height":44,"text":"上报"},
{"name":"btnrec", "type":"Button", "parent":"", "left":64,"top":3,"width":64,"height":44,"text":"新增"},
{"name":"btnedit", "type":"Button", "parent":"", "left":128,"top":3,"width":64,"height":44,"text":"修改"},
{"name":"btndetail", "type":"Button", "parent":"", "left":192,"top":3,"width":64,"height":44,"text":"详细"},
{"name":"btndel", "type":"Button", "parent":"", "left":256,"top":3,"width":64,"height":44,"text":"删除"}
]}
