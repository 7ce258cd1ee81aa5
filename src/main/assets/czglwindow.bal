{"views":[
{"name":"lblwintitle", "type":"Label", "parent":"", "left":0,"top":0,"width":320,"height":40,"text":"", "textSize":18,"color":-13072549,"textColor":-1,"gravity":"CENTER_VERTICAL|LEFT"},
{"name":"btnwinclose", "type":"Button", "parent":"", "left":280,"top":2,"width":36,"height":36,"text":"X"},
{"name":"edtcz", "type":"EditText", "parent":"", "left":10,"top":60,"width":300,"height":40,"hint":"畜主名称", "singleLine":true},
{"name":"lblsheng", "type":"Label", "parent":"", "left":10,"top":110,"width":95,"height":40,"text":"省", "gravity":"CENTER"},
{"name":"lblshi", "type":"Label", "parent":"", "left":115,"top":110,"width":95,"height":40,"text":"市", "gravity":"CENTER"},
{"name":"lblxian", "type":"Label", "parent":"", "left":220,"top":110,"width":90,"height":40,"text":"县", "gravity":"CENTER"},
{"name":"lblxiang", "type":"Label", "parent":"", "left":10,"top":160,"width":95,"height":40,"text":"乡", "gravity":"CENTER"},
{"name":"edtcun", "type":"EditText", "parent":"", "left":115,"top":160,"width":95,"height":40,"hint":"村", "singleLine":true},
{"name":"btncun", "type":"Button", "parent":"", "left":220,"top":160,"width":90,"height":40,"text":"选择村"},
{"name":"spnshe", "type":"Spinner", "parent":"", "left":10,"top":210,"width":300,"height":40},
{"name":"listview1", "type":"ListView", "parent":"", "left":0,"top":40,"width":320,"height":340,"visible":false,"color":-1}
]}
