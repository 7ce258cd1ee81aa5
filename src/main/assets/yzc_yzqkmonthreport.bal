{"views":[
{"name":"btnyzcmc", "type":"Button", "parent":"", "left":10,"top":10,"width":300,"height":45,"text":"选择养殖场"},
{"name":"btngoodstype", "type":"Button", "parent":"", "left":10,"top":65,"width":145,"height":45,"text":"选择产品"},
{"name":"btnsqrq", "type":"Button", "parent":"", "left":165,"top":65,"width":145,"height":45,"text":""},
{"name":"edtaddress", "type":"EditText", "parent":"", "left":10,"top":120,"width":300,"height":45,"hint":"地址", "singleLine":true},
{"name":"edtfr", "type":"EditText", "parent":"", "left":10,"top":175,"width":300,"height":45,"hint":"法人", "singleLine":true},
{"name":"edtlxdh", "type":"EditText", "parent":"", "left":10,"top":230,"width":300,"height":45,"hint":"联系电话", "singleLine":true,"inputType":"PHONE"},
{"name":"edtdqcls", "type":"EditText", "parent":"", "left":10,"top":285,"width":300,"height":45,"hint":"当前存栏数", "singleLine":true,"inputType":"NUMBERS"},
{"name":"edtcls", "type":"EditText", "parent":"", "left":10,"top":340,"width":300,"height":45,"hint":"出栏数", "singleLine":true,"inputType":"NUMBERS"},
{"name":"edtwhhcls", "type":"EditText", "parent":"", "left":10,"top":395,"width":300,"height":45,"hint":"无害化处理数", "singleLine":true,"inputType":"NUMBERS"},
{"name":"edtwgdws", "type":"EditText", "parent":"", "left":10,"top":450,"width":300,"height":45,"hint":"外购动物数", "singleLine":true,"inputType":"NUMBERS"},
{"name":"edtzfdwzjs", "type":"EditText", "parent":"", "left":10,"top":505,"width":300,"height":45,"hint":"自繁动物增加数", "singleLine":true,"inputType":"NUMBERS"},
{"name":"edtmys", "type":"EditText", "parent":"", "left":10,"top":560,"width":300,"height":45,"hint":"免疫数", "singleLine":true,"inputType":"NUMBERS"},
{"name":"cbjlda", "type":"CheckBox", "parent":"", "left":10,"top":615,"width":300,"height":45,"text":"是否建立档案"},
{"name":"edtba", "type":"EditText", "parent":"", "left":10,"top":670,"width":300,"height":45,"hint":"备案", "singleLine":true},
{"name":"lbdescription", "type":"Label", "parent":"", "left":10,"top":670,"width":300,"height":80,"text":"", "textSize":12}
]}
