{"views":[
{"name":"add","type":"Button","parent":"","left":0,"top":0,"width":160,"height":50,"text":"审核"},
{"name":"btnfind","type":"Button","parent":"","left":160,"top":0,"width":160,"height":50,"text":"查询"}
]}
