{"views":[
{"name": "edttext_hg", "type": "EditText", "parent": "", "left": 10, "top": 10, "width": 300, "height": 40, "hint": "合格证号码", "singleLine": true},
{"name": "edttext_ba", "type": "EditText", "parent": "", "left": 10, "top": 55, "width": 300, "height": 40, "hint": "备案编码", "singleLine": true},
{"name": "chktext_xz", "type": "CheckBox", "parent": "", "left": 10, "top": 100, "width": 300, "height": 40, "text": "选址"},
{"name": "chktext_bj", "type": "CheckBox", "parent": "", "left": 10, "top": 145, "width": 300, "height": 40, "text": "布局"},
{"name": "chktext_sb", "type": "CheckBox", "parent": "", "left": 10, "top": 190, "width": 300, "height": 40, "text": "设备设施"},
{"name": "chktext_ry", "type": "CheckBox", "parent": "", "left": 10, "top": 235, "width": 300, "height": 40, "text": "人员"},
{"name": "chktext_zd", "type": "CheckBox", "parent": "", "left": 10, "top": 280, "width": 300, "height": 40, "text": "制度"},
{"name": "chktext_rc", "type": "CheckBox", "parent": "", "left": 10, "top": 325, "width": 300, "height": 40, "text": "入场检疫记录"},
{"name": "chktext_tz", "type": "CheckBox", "parent": "", "left": 10, "top": 370, "width": 300, "height": 40, "text": "屠宰检疫记录"},
{"name": "chktext_wh", "type": "CheckBox", "parent": "", "left": 10, "top": 415, "width": 300, "height": 40, "text": "无害化处理记录"},
{"name": "edttext_hs", "type": "EditText", "parent": "", "left": 10, "top": 460, "width": 300, "height": 40, "hint": "检疫证明回收", "singleLine": true},
{"name": "edttext_tz", "type": "EditText", "parent": "", "left": 10, "top": 505, "width": 300, "height": 40, "hint": "屠宰数量", "singleLine": true},
{"name": "edttext_cz", "type": "EditText", "parent": "", "left": 10, "top": 550, "width": 300, "height": 40, "hint": "出证数量", "singleLine": true},
{"name": "btntextok", "type": "Button", "parent": "", "left": 110, "top": 605, "width": 100, "height": 40, "text": "确定"}
]}
