{"views":[
{"name": "edttitle", "type": "EditText", "parent": "", "left": 10, "top": 10, "width": 300, "height": 40, "hint": "咨询标题", "singleLine": true},
{"name": "edttext", "type": "EditText", "parent": "", "left": 10, "top": 60, "width": 300, "height": 160, "hint": "咨询内容(限256字)", "gravity": "TOP"},
{"name": "edtmail", "type": "EditText", "parent": "", "left": 10, "top": 230, "width": 300, "height": 40, "hint": "邮箱", "singleLine": true},
{"name": "edtqq", "type": "EditText", "parent": "", "left": 10, "top": 280, "width": 300, "height": 40, "hint": "QQ", "singleLine": true, "inputType": "NUMBERS"},
{"name": "btnup", "type": "Button", "parent": "", "left": 10, "top": 340, "width": 300, "height": 44, "text": "提交"}
]}
