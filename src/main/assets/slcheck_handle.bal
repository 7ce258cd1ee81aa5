{"views":[
{"name": "edthandle_handle", "type": "EditText", "parent": "", "left": 10, "top": 10, "width": 300, "height": 200, "hint": "检查处理意见", "singleLine": false, "gravity": "TOP|LEFT"},
{"name": "btnhandleok", "type": "Button", "parent": "", "left": 110, "top": 230, "width": 100, "height": 40, "text": "确定"}
]}
