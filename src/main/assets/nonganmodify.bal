{"views":[
{"name":"fcorpname", "type":"Button", "parent":"", "left":10,"top":10,"width":190,"height":45,"tag":"fcorpname", "event":"edtevent1", "text":"养殖场名称"},
{"name":"fmanager", "type":"EditText", "parent":"", "left":210,"top":10,"width":100,"height":40,"tag":"fmanager", "event":"edtevent", "hint":"法人", "singleLine":true},
{"name":"faddress", "type":"EditText", "parent":"", "left":10,"top":65,"width":300,"height":40,"tag":"faddress", "event":"edtevent", "hint":"地址", "singleLine":true},
{"name":"fphone", "type":"EditText", "parent":"", "left":10,"top":115,"width":145,"height":40,"tag":"fphone", "event":"edtevent", "hint":"联系电话", "singleLine":true,"inputType":"PHONE"},
{"name":"fgoodsname", "type":"EditText", "parent":"", "left":165,"top":115,"width":145,"height":40,"tag":"fgoodsname", "event":"edtevent", "hint":"动物类别", "singleLine":true},
{"name":"fmzcll", "type":"EditText", "parent":"", "left":10,"top":165,"width":145,"height":40,"tag":"fmzcll", "event":"edtevent", "hint":"母猪存栏量", "singleLine":true,"inputType":"NUMBERS"},
{"name":"fmzpzs", "type":"EditText", "parent":"", "left":165,"top":165,"width":145,"height":40,"tag":"fmzpzs", "event":"edtevent", "hint":"母猪配种数", "singleLine":true,"inputType":"NUMBERS"},
{"name":"fxzscs", "type":"EditText", "parent":"", "left":10,"top":215,"width":145,"height":40,"tag":"fxzscs", "event":"edtevent", "hint":"小猪生产数", "singleLine":true,"inputType":"NUMBERS"},
{"name":"fyfzs", "type":"EditText", "parent":"", "left":165,"top":215,"width":145,"height":40,"tag":"fyfzs", "event":"edtevent", "hint":"育肥猪数", "singleLine":true,"inputType":"NUMBERS"},
{"name":"fclsl", "type":"EditText", "parent":"", "left":10,"top":265,"width":145,"height":40,"tag":"fclsl", "event":"edtevent", "hint":"出栏数", "singleLine":true,"inputType":"NUMBERS"},
{"name":"fdate", "type":"EditText", "parent":"", "left":165,"top":265,"width":145,"height":40,"tag":"fdate", "event":"edtevent", "hint":"日期", "singleLine":true}
]}
