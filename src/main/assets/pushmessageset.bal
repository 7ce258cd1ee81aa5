{"views":[
{"name":"pntitle","type":"Panel","parent":"","left":0,"top":0,"width":320,"height":50,"color":-13072549},
{"name":"btnreturn","type":"Button","parent":"pntitle","left":10,"top":7,"width":65,"height":36,"text":"返回"},
{"name":"lbltitle","type":"Label","parent":"pntitle","left":75,"top":0,"width":170,"height":50,"text":"消息设置","textSize":18,"textColor":-1,"gravity":"CENTER"},
{"name":"cbpushmessage","type":"CheckBox","parent":"","left":20,"top":70,"width":280,"height":45,"text":"接收推送消息","textColor":-16777216},
{"name":"cbvibrate","type":"CheckBox","parent":"","left":20,"top":125,"width":280,"height":45,"text":"消息提醒时振动","textColor":-16777216},
{"name":"cbvoice","type":"CheckBox","parent":"","left":20,"top":180,"width":280,"height":45,"text":"消息提醒时响铃","textColor":-16777216}
]}
