{"views":[
{"name": "edtreply", "type": "EditText", "parent": "", "left": 10, "top": 10, "width": 300, "height": 80, "hint": "我来说两句", "gravity": "TOP"},
{"name": "btnpost", "type": "Button", "parent": "", "left": 210, "top": 96, "width": 100, "height": 36, "text": "发表", "textColor": -1}
]}
