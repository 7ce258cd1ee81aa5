{"views":[
{"name": "btncamera", "type": "Button", "parent": "", "left": 10, "top": 5, "width": 140, "height": 40, "text": "拍照"},
{"name": "btnsave", "type": "Button", "parent": "", "left": 170, "top": 5, "width": 140, "height": 40, "text": "发布"}
]}
