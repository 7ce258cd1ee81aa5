{"views":[
{"name":"lblwintitle","type":"Label","parent":"","left":0,"top":0,"width":320,"height":40,"text":"选择查询日期","textSize":18,"textColor":-1,"color":-13072549,"gravity":"CENTER"},
{"name":"btnwinclose","type":"Button","parent":"","left":280,"top":2,"width":36,"height":36,"text":"X"},
{"name":"btnbdate","type":"Button","parent":"","left":10,"top":45,"width":145,"height":40,"text":"开始日期"},
{"name":"btnedate","type":"Button","parent":"","left":165,"top":45,"width":145,"height":40,"text":"结束日期"},
{"name":"yzclistview","type":"ListView","parent":"","left":0,"top":90,"width":320,"height":290}
]}
