{"views":[
{"name":"label1","type":"Label","parent":"","left":0,"top":0,"width":320,"height":120,"text":""},
{"name":"label2","type":"Label","parent":"","left":0,"top":119,"width":320,"height":31,"text":""},
{"name":"imageview5","type":"ImageView","parent":"","left":50,"top":160,"width":220,"height":200}
]}
