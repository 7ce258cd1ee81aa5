{"views":[
{"name":"pntitle","type":"Panel","parent":"","left":0,"top":0,"width":320,"height":50,"color":-13072549},
{"name":"btnreturn","type":"Button","parent":"pntitle","left":10,"top":7,"width":65,"height":36,"text":"返回"},
{"name":"lbltitle","type":"Label","parent":"pntitle","left":75,"top":0,"width":170,"height":50,"text":"","textSize":18,"textColor":-1,"gravity":"CENTER"},
{"name":"pnbar","type":"Panel","parent":"","left":0,"top":430,"width":320,"height":50,"color":-2039584}
]}
