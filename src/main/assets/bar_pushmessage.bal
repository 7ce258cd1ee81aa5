{"views":[
{"name":"ref","type":"Button","parent":"","left":16,"top":0,"width":48,"height":32,"text":"设置"},
{"name":"label1","type":"Label","parent":"","left":16,"top":32,"width":48,"height":18,"text":"消息设置","textSize":10,"gravity":"CENTER"},
{"name":"spnselect","type":"Spinner","parent":"","left":100,"top":8,"width":120,"height":34},
{"name":"search","type":"Button","parent":"","left":256,"top":0,"width":48,"height":32,"text":"查询"},
{"name":"label2","type":"Label","parent":"","left":256,"top":32,"width":48,"height":18,"text":"选择日期","textSize":10,"gravity":"CENTER"}
]}
