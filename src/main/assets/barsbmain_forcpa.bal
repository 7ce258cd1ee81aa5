{"views":[
{"name":"btnsave","type":"Button","parent":"","left":0,"top":0,"width":64,"height":50,"text":"保存"},
{"name":"btnrefresh","type":"Button","parent":"","left":64,"top":0,"width":64,"height":50,"text":"刷新"},
{"name":"btnear","type":"Button","parent":"","left":128,"top":0,"width":64,"height":50,"text":"耳标"},
{"name":"btnback","type":"Button","parent":"","left":192,"top":0,"width":64,"height":50,"text":"返回"},
{"name":"btndel","type":"Button","parent":"","left":256,"top":0,"width":64,"height":50,"text":"删除"}
]}
