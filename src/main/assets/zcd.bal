{"views":[
{"name":"pntitle","type":"Panel","parent":"","left":0,"top":0,"width":320,"height":50,"color":-13072549},
{"name":"btnreturn","type":"Button","parent":"pntitle","left":250,"top":5,"width":65,"height":40,"text":"退出"},
{"name":"pnlupbook","type":"Panel","parent":"","left":20,"top":80,"width":280,"height":320,"color":-1,"visible":false},
{"name":"lblupbook","type":"Label","parent":"pnlupbook","left":10,"top":10,"width":260,"height":240,"textColor":-16777216},
{"name":"btnknow","type":"Button","parent":"pnlupbook","left":90,"top":260,"width":100,"height":45,"text":"知道了"}
]}
