{"views":[
{"name":"btnok","type":"Button","parent":"","left":0,"top":0,"width":160,"height":50,"text":"确定"},
{"name":"btncanel","type":"Button","parent":"","left":160,"top":0,"width":160,"height":50,"text":"取消"}
]}
