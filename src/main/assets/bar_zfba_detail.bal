{"views":[
{"name":"btnedit","type":"Button","parent":"","left":72,"top":2,"width":48,"height":30,"text":""},
{"name":"label4","type":"Label","parent":"","left":72,"top":32,"width":48,"height":18,"text":"修改","gravity":"CENTER"},
{"name":"btndetail","type":"Button","parent":"","left":168,"top":2,"width":48,"height":30,"text":""},
{"name":"label5","type":"Label","parent":"","left":168,"top":32,"width":48,"height":18,"text":"详细","gravity":"CENTER"}
]}
