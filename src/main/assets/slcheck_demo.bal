{"views":[
{"name": "edtdemo_demo", "type": "EditText", "parent": "", "left": 10, "top": 10, "width": 300, "height": 200, "hint": "备注", "singleLine": false, "gravity": "TOP|LEFT"},
{"name": "btndemook", "type": "Button", "parent": "", "left": 110, "top": 230, "width": 100, "height": 40, "text": "确定"}
]}
