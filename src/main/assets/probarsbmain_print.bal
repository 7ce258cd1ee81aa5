{"views":[
{"name":"btnsave","type":"Button","parent":"","left":8,"top":3,"width":35,"height":44,"text":"保存"},
{"name":"btnrefresh","type":"Button","parent":"","left":62,"top":3,"width":35,"height":44,"text":"刷新"},
{"name":"btnprint","type":"Button","parent":"","left":116,"top":3,"width":35,"height":44,"text":"打印"},
{"name":"btnear","type":"Button","parent":"","left":170,"top":3,"width":35,"height":44,"text":"耳标"},
{"name":"btnback","type":"Button","parent":"","left":370,"top":3,"width":35,"height":44,"text":"返回"},
{"name":"btndel","type":"Button","parent":"","left":580,"top":3,"width":35,"height":44,"text":"删除"}
]}
