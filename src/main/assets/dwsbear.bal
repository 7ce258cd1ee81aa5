{"views":[
{"name":"edtearbn","type":"EditText","parent":"","left":10,"top":10,"width":145,"height":40,"hint":"耳标前7位","inputType":"NUMBERS","singleLine":true},
{"name":"edtearmn","type":"EditText","parent":"","left":160,"top":10,"width":145,"height":40,"hint":"中间5位","inputType":"NUMBERS","singleLine":true},
{"name":"edtearenb","type":"EditText","parent":"","left":10,"top":60,"width":95,"height":40,"hint":"末3位开始","inputType":"NUMBERS","singleLine":true},
{"name":"edtearene","type":"EditText","parent":"","left":110,"top":60,"width":95,"height":40,"hint":"末3位结束","inputType":"NUMBERS","singleLine":true},
{"name":"btnadd","type":"Button","parent":"","left":210,"top":60,"width":95,"height":40,"text":"添加"}
]}
