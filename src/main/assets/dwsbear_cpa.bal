{"views":[
{"name":"edtearbn","type":"EditText","parent":"","left":10,"top":10,"width":145,"height":40,"hint":"耳标前7位","inputType":"NUMBERS","singleLine":true},
{"name":"btnadd","type":"Button","parent":"","left":160,"top":10,"width":145,"height":40,"text":"添加"}
]}
