{"views":[
{"name":"btnreturn","type":"Button","parent":"","left":8,"top":8,"width":25,"height":25},
{"name":"lbltitle","type":"Label","parent":"","left":80,"top":0,"width":160,"height":41,"text":"","textSize":18,"textColor":-1,"gravity":"CENTER"}
]}
