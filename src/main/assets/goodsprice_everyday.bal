{"views":[
{"name": "btngoodstype", "type": "Button", "parent": "", "left": 10, "top": 20, "width": 188, "height": 40, "text": "价格行情类别"},
{"name": "btngoodschildtype", "type": "Button", "parent": "", "left": 208, "top": 20, "width": 102, "height": 40, "text": "价格行情子类别"},
{"name": "edtprice", "type": "EditText", "parent": "", "left": 10, "top": 70, "width": 188, "height": 40, "hint": "价格", "singleLine": true, "inputType": "DECIMAL_NUMBERS"},
{"name": "edtunit", "type": "EditText", "parent": "", "left": 208, "top": 70, "width": 102, "height": 40, "hint": "单位", "singleLine": true},
{"name": "btnsheng", "type": "Button", "parent": "", "left": 10, "top": 120, "width": 96, "height": 40, "text": "所在省"},
{"name": "btnshi", "type": "Button", "parent": "", "left": 116, "top": 120, "width": 95, "height": 40, "text": "所在市"},
{"name": "btnxian", "type": "Button", "parent": "", "left": 221, "top": 120, "width": 89, "height": 40, "text": "所在县"},
{"name": "lbsqsj", "type": "Label", "parent": "", "left": 10, "top": 170, "width": 90, "height": 40, "text": "日期", "textColor": -16777216, "gravity": "CENTER_VERTICAL"},
{"name": "btnsqrq", "type": "Button", "parent": "", "left": 100, "top": 170, "width": 210, "height": 40}
]}
