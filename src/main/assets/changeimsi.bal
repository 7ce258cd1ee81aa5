{"views":[
{"name":"edtphone","type":"EditText","parent":"","left":10,"top":5,"width":300,"height":45,"hint":"电话号码","singleLine":true,"inputType":"PHONE"},
{"name":"edtimsi","type":"EditText","parent":"","left":10,"top":55,"width":300,"height":45,"hint":"设备号","singleLine":true},
{"name":"lvposition","type":"ListView","parent":"","left":10,"top":105,"width":300,"height":300},
{"name":"btnload","type":"Button","parent":"","left":30,"top":410,"width":120,"height":45,"text":"查询"},
{"name":"btnsave","type":"Button","parent":"","left":170,"top":410,"width":120,"height":45,"text":"保存"}
]}
