{"views":[
{"name": "edtunit_name", "type": "EditText", "parent": "", "left": 10, "top": 10, "width": 240, "height": 40, "hint": "单位名称", "singleLine": true},
{"name": "btnunit_name", "type": "Button", "parent": "", "left": 255, "top": 10, "width": 55, "height": 40, "text": "选择"},
{"name": "edtunit_address", "type": "EditText", "parent": "", "left": 10, "top": 60, "width": 240, "height": 40, "hint": "经营地址", "singleLine": true},
{"name": "btnunit_address", "type": "Button", "parent": "", "left": 255, "top": 60, "width": 55, "height": 40, "text": "选择"},
{"name": "edtunit_person", "type": "EditText", "parent": "", "left": 10, "top": 110, "width": 300, "height": 40, "hint": "法人代表", "singleLine": true},
{"name": "edtunit_phone", "type": "EditText", "parent": "", "left": 10, "top": 160, "width": 300, "height": 40, "hint": "联系电话", "singleLine": true},
{"name": "btnunitok", "type": "Button", "parent": "", "left": 110, "top": 220, "width": 100, "height": 40, "text": "确定"}
]}
