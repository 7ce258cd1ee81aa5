{"views":[
{"name":"btnsave","type":"Button","parent":"","left":33,"top":3,"width":35,"height":44,"text":"审核"},
{"name":"btnrefresh","type":"Button","parent":"","left":142,"top":3,"width":35,"height":44,"text":"退回"},
{"name":"btnear","type":"Button","parent":"","left":252,"top":3,"width":35,"height":44,"text":"耳标"},
{"name":"btnback","type":"Button","parent":"","left":353,"top":3,"width":35,"height":44,"text":"返回"},
{"name":"btndel","type":"Button","parent":"","left":572,"top":3,"width":35,"height":44,"text":"删除"}
]}
