{"views":[
{"name": "btnok", "type": "Button", "parent": "", "left": 10, "top": 5, "width": 140, "height": 40, "text": "提交"},
{"name": "btncanel", "type": "Button", "parent": "", "left": 170, "top": 5, "width": 140, "height": 40, "text": "取消"}
]}
