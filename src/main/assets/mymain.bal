{"views":[
{"name":"edtdate", "type":"EditText", "parent":"", "left":10,"top":20,"width":200,"height":40,"singleLine":true},
{"name":"label7", "type":"Label", "parent":"", "left":211,"top":20,"width":95,"height":40,"text":"春防", "gravity":"CENTER"},
{"name":"btncb", "type":"Button", "parent":"", "left":10,"top":70,"width":95,"height":45,"text":"畜别"},
{"name":"spnmyx1", "type":"Spinner", "parent":"", "left":105,"top":70,"width":105,"height":45},
{"name":"spnmyx2", "type":"Spinner", "parent":"", "left":211,"top":70,"width":105,"height":45},
{"name":"edtmys", "type":"EditText", "parent":"", "left":10,"top":125,"width":195,"height":45,"hint":"免疫数量", "singleLine":true,"inputType":"NUMBERS"},
{"name":"btnmyxm", "type":"Button", "parent":"", "left":211,"top":125,"width":105,"height":45,"text":"免疫项目"},
{"name":"edtymcjph", "type":"EditText", "parent":"", "left":10,"top":180,"width":300,"height":45,"hint":"疫苗厂家批号", "singleLine":true},
{"name":"btncz", "type":"Button", "parent":"", "left":10,"top":235,"width":300,"height":45,"text":"畜主"},
{"name":"label1", "type":"Label", "parent":"", "left":10,"top":290,"width":95,"height":40,"text":"", "gravity":"CENTER"},
{"name":"label2", "type":"Label", "parent":"", "left":105,"top":290,"width":95,"height":40,"text":"", "gravity":"CENTER"},
{"name":"label3", "type":"Label", "parent":"", "left":211,"top":290,"width":95,"height":40,"text":"", "gravity":"CENTER"},
{"name":"label4", "type":"Label", "parent":"", "left":10,"top":340,"width":95,"height":40,"text":"", "gravity":"CENTER"},
{"name":"label5", "type":"Label", "parent":"", "left":105,"top":340,"width":95,"height":40,"text":"", "gravity":"CENTER"},
{"name":"label6", "type":"Label", "parent":"", "left":211,"top":340,"width":95,"height":40,"text":"", "gravity":"CENTER"},
{"name":"listview1", "type":"ListView", "parent":"", "left":0,"top":0,"width":320,"height":380,"visible":false,"color":-1}
]}
