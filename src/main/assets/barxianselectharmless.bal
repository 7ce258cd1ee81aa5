{"views":[
{"name":"btndetail","type":"Button","parent":"","left":0,"top":0,"width":160,"height":50,"text":"详细"},
{"name":"btnselect1","type":"Button","parent":"","left":160,"top":0,"width":160,"height":50,"text":"条件"}
]}
