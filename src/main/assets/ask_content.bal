{"views":[
{"name": "edtask", "type": "EditText", "parent": "", "left": 10, "top": 10, "width": 300, "height": 170, "hint": "请输入您的问题(最多80字)", "gravity": "TOP"},
{"name": "listimage", "type": "HorizontalScrollView", "parent": "", "left": 10, "top": 190, "width": 300, "height": 88},
{"name": "btnsave", "type": "Button", "parent": "", "left": 10, "top": 308, "width": 300, "height": 40, "text": "提交问题", "textColor": -1}
]}
