{"views":[
{"name":"lblwintitle", "type":"Label", "parent":"", "left":0,"top":0,"width":320,"height":40,"text":"", "textSize":18,"color":-13072549,"textColor":-1,"gravity":"CENTER_VERTICAL|LEFT"},
{"name":"btnwinclose", "type":"Button", "parent":"", "left":280,"top":2,"width":36,"height":36,"text":"X"},
{"name":"edtdacode", "type":"EditText", "parent":"", "left":10,"top":50,"width":300,"height":40,"hint":"养殖场备案编号", "singleLine":true},
{"name":"edtyzc", "type":"EditText", "parent":"", "left":10,"top":100,"width":300,"height":40,"hint":"养殖场名称", "singleLine":true},
{"name":"edtrq", "type":"EditText", "parent":"", "left":10,"top":150,"width":300,"height":40,"hint":"登记日期", "singleLine":true},
{"name":"edtlxr", "type":"EditText", "parent":"", "left":10,"top":200,"width":300,"height":40,"hint":"联系人", "singleLine":true},
{"name":"edtdh", "type":"EditText", "parent":"", "left":10,"top":250,"width":300,"height":40,"hint":"联系电话", "singleLine":true,"inputType":"PHONE"},
{"name":"edtsfzh", "type":"EditText", "parent":"", "left":10,"top":300,"width":300,"height":40,"hint":"身份证号", "singleLine":true},
{"name":"lblsheng", "type":"Label", "parent":"", "left":10,"top":350,"width":300,"height":40,"text":"省", "gravity":"CENTER"},
{"name":"lblshi", "type":"Label", "parent":"", "left":10,"top":400,"width":300,"height":40,"text":"市", "gravity":"CENTER"},
{"name":"lblxian", "type":"Label", "parent":"", "left":10,"top":450,"width":300,"height":40,"text":"县", "gravity":"CENTER"},
{"name":"lblxiang", "type":"Label", "parent":"", "left":10,"top":500,"width":300,"height":40,"text":"乡", "gravity":"CENTER"},
{"name":"edtcun", "type":"EditText", "parent":"", "left":10,"top":550,"width":300,"height":40,"hint":"村", "singleLine":true},
{"name":"btncun", "type":"Button", "parent":"", "left":10,"top":600,"width":300,"height":40,"text":"选择村"},
{"name":"spnshe", "type":"Spinner", "parent":"", "left":10,"top":650,"width":300,"height":40},
{"name":"listview1", "type":"ListView", "parent":"", "left":0,"top":40,"width":320,"height":340,"visible":false,"color":-1}
]}
