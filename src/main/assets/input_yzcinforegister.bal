{"views":[
{"name":"btnsheng", "type":"Button", "parent":"", "left":10,"top":10,"width":145,"height":45,"text":"省"},
{"name":"btnshi", "type":"Button", "parent":"", "left":165,"top":10,"width":145,"height":45,"text":"市"},
{"name":"btnxian", "type":"Button", "parent":"", "left":10,"top":65,"width":145,"height":45,"text":"县"},
{"name":"btnxiang", "type":"Button", "parent":"", "left":165,"top":65,"width":145,"height":45,"text":"乡/镇"},
{"name":"btngoods", "type":"Button", "parent":"", "left":10,"top":120,"width":300,"height":45,"text":"动物种类"},
{"name":"edtyzcname", "type":"EditText", "parent":"", "left":10,"top":175,"width":300,"height":45,"hint":"养殖场名称", "singleLine":true},
{"name":"edtaddress", "type":"EditText", "parent":"", "left":10,"top":230,"width":300,"height":45,"hint":"养殖场地址", "singleLine":true},
{"name":"edtfr", "type":"EditText", "parent":"", "left":10,"top":285,"width":300,"height":45,"hint":"法人代表", "singleLine":true},
{"name":"edtphone", "type":"EditText", "parent":"", "left":10,"top":340,"width":300,"height":45,"hint":"联系电话", "singleLine":true,"inputType":"PHONE"},
{"name":"edtquantity", "type":"EditText", "parent":"", "left":10,"top":395,"width":300,"height":45,"hint":"年末存栏量", "singleLine":true,"inputType":"NUMBERS"},
{"name":"edthgzh", "type":"EditText", "parent":"", "left":10,"top":450,"width":300,"height":45,"hint":"动物防疫条件合格证号(15位)", "singleLine":true},
{"name":"edtbabh", "type":"EditText", "parent":"", "left":10,"top":505,"width":300,"height":45,"hint":"备案编号(养殖代码)", "singleLine":true}
]}
