{"views":[
{"name": "lbsearchtitle", "type": "Label", "parent": "", "left": 20, "top": 1, "width": 230, "height": 30, "textSize": 16, "textColor": -16777216},
{"name": "edtsearchtext", "type": "EditText", "parent": "", "left": 20, "top": 41, "width": 220, "height": 40, "hint": "产品名称", "singleLine": true},
{"name": "btnsearch", "type": "Button", "parent": "", "left": 42, "top": 101, "width": 72, "height": 40, "text": "搜索"},
{"name": "btncancelsearch", "type": "Button", "parent": "", "left": 146, "top": 101, "width": 72, "height": 40, "text": "取消"}
]}
