{"views":[
{"name":"edtname", "type":"EditText", "parent":"", "left":10,"top":10,"width":190,"height":45,"hint":"养殖场名称", "singleLine":true},
{"name":"btnname", "type":"Button", "parent":"", "left":210,"top":10,"width":100,"height":45,"text":"选择养殖场"},
{"name":"btnxiang", "type":"Button", "parent":"", "left":10,"top":65,"width":145,"height":45,"text":"选择乡镇"},
{"name":"edtcun", "type":"EditText", "parent":"", "left":165,"top":65,"width":145,"height":45,"hint":"村", "singleLine":true},
{"name":"edtmanager", "type":"EditText", "parent":"", "left":10,"top":120,"width":145,"height":45,"hint":"法人", "singleLine":true},
{"name":"edtmanagerphone", "type":"EditText", "parent":"", "left":165,"top":120,"width":145,"height":45,"hint":"联系电话", "singleLine":true,"inputType":"PHONE"},
{"name":"btngoodsname", "type":"Button", "parent":"", "left":10,"top":175,"width":145,"height":45,"text":"外三元"},
{"name":"btndate", "type":"Button", "parent":"", "left":165,"top":175,"width":145,"height":45,"text":""},
{"name":"edtquantity1", "type":"EditText", "parent":"", "left":10,"top":230,"width":145,"height":45,"hint":"40-180斤存栏数", "singleLine":true,"inputType":"NUMBERS"},
{"name":"edtquantity2", "type":"EditText", "parent":"", "left":165,"top":230,"width":145,"height":45,"hint":"180-280斤存栏数", "singleLine":true,"inputType":"NUMBERS"},
{"name":"edtquantity3", "type":"EditText", "parent":"", "left":10,"top":285,"width":145,"height":45,"hint":"280斤以上存栏数", "singleLine":true,"inputType":"NUMBERS"},
{"name":"edtquantity4", "type":"EditText", "parent":"", "left":165,"top":285,"width":145,"height":45,"hint":"淘汰母猪数", "singleLine":true,"inputType":"NUMBERS"},
{"name":"lbperson1", "type":"Label", "parent":"", "left":10,"top":340,"width":145,"height":40,"text":"", "gravity":"CENTER_VERTICAL|LEFT"},
{"name":"lbpersonphone", "type":"Label", "parent":"", "left":165,"top":340,"width":145,"height":40,"text":"", "gravity":"CENTER_VERTICAL|LEFT"}
]}
