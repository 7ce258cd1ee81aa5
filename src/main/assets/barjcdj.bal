{"views":[
{"name":"btnsave","type":"Button","parent":"","left":0,"top":0,"width":106,"height":50,"text":"保存"},
{"name":"btnzm","type":"Button","parent":"","left":106,"top":0,"width":106,"height":50,"text":"证明"},
{"name":"btnzm2","type":"Button","parent":"","left":212,"top":0,"width":106,"height":50,"text":"证明2"}
]}
