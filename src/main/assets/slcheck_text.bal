{"views":[
{"name": "edttext_hg", "type": "EditText", "parent": "", "left": 10, "top": 10, "width": 300, "height": 40, "hint": "合格证号码", "singleLine": true},
{"name": "edttext_ba", "type": "EditText", "parent": "", "left": 10, "top": 55, "width": 300, "height": 40, "hint": "备案编码", "singleLine": true},
{"name": "edttext_qt", "type": "EditText", "parent": "", "left": 10, "top": 100, "width": 300, "height": 40, "hint": "检查内容", "singleLine": true},
{"name": "btntextok", "type": "Button", "parent": "", "left": 110, "top": 155, "width": 100, "height": 40, "text": "确定"}
]}
