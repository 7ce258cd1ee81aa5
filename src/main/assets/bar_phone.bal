{"views":[
{"name":"ref","type":"ImageView","parent":"","left":40,"top":5,"width":40,"height":40},
{"name":"label1","type":"Label","parent":"","left":80,"top":0,"width":80,"height":50,"text":"刷新","textColor":-1,"gravity":"CENTER"},
{"name":"search","type":"ImageView","parent":"","left":200,"top":5,"width":40,"height":40},
{"name":"label2","type":"Label","parent":"","left":240,"top":0,"width":80,"height":50,"text":"搜索","textColor":-1,"gravity":"CENTER"}
]}
