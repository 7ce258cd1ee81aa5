{"views":[
{"name":"lblselecttitle","type":"Label","parent":"","left":10,"top":10,"width":235,"height":40,"text":"选择日期","textColor":-16777216},
{"name":"spnselectdate","type":"Spinner","parent":"","left":10,"top":60,"width":235,"height":40},
{"name":"edtselectbegind","type":"EditText","parent":"","left":10,"top":110,"width":235,"height":40,"hint":"开始日期","singleLine":true},
{"name":"edtselectendd","type":"EditText","parent":"","left":10,"top":160,"width":235,"height":40,"hint":"截止日期","singleLine":true},
{"name":"btnselect","type":"Button","parent":"","left":10,"top":210,"width":115,"height":40,"text":"确定"},
{"name":"btnselectno","type":"Button","parent":"","left":130,"top":210,"width":115,"height":40,"text":"取消"}
]}
