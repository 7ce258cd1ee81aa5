{"views":[
{"name":"add","type":"Button","parent":"","left":0,"top":0,"width":80,"height":50,"text":"增加"},
{"name":"edit","type":"Button","parent":"","left":80,"top":0,"width":80,"height":50,"text":"修改"},
{"name":"del","type":"Button","parent":"","left":160,"top":0,"width":80,"height":50,"text":"删除"},
{"name":"btnup","type":"Button","parent":"","left":240,"top":0,"width":80,"height":50,"text":"返回"}
]}
