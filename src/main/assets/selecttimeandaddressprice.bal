{"views":[
{"name": "spnselectdate", "type": "Spinner", "parent": "", "left": 10, "top": 5, "width": 300, "height": 40},
{"name": "edtselectbegind", "type": "EditText", "parent": "", "left": 10, "top": 50, "width": 145, "height": 40, "hint": "开始日期"},
{"name": "edtselectendd", "type": "EditText", "parent": "", "left": 165, "top": 50, "width": 145, "height": 40, "hint": "结束日期"},
{"name": "edtsheng", "type": "EditText", "parent": "", "left": 10, "top": 100, "width": 95, "height": 40, "hint": "省"},
{"name": "edtshi", "type": "EditText", "parent": "", "left": 112, "top": 100, "width": 95, "height": 40, "hint": "市"},
{"name": "edtxian", "type": "EditText", "parent": "", "left": 214, "top": 100, "width": 96, "height": 40, "hint": "县"},
{"name": "edtgoods", "type": "EditText", "parent": "", "left": 10, "top": 150, "width": 145, "height": 40, "hint": "产品大类"},
{"name": "edtgoods2", "type": "EditText", "parent": "", "left": 165, "top": 150, "width": 145, "height": 40, "hint": "产品小类"},
{"name": "btnselect", "type": "Button", "parent": "", "left": 10, "top": 210, "width": 145, "height": 44, "text": "查询"},
{"name": "btnclear", "type": "Button", "parent": "", "left": 165, "top": 210, "width": 145, "height": 44, "text": "清除"},
{"name": "btnselectno", "type": "Button", "parent": "", "left": 10, "top": 264, "width": 300, "height": 44, "text": "取消"}
]}
