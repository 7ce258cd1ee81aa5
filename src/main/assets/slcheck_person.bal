{"views":[
{"name": "edtperson_name1", "type": "EditText", "parent": "", "left": 10, "top": 10, "width": 145, "height": 40, "hint": "检查人员1", "singleLine": true},
{"name": "edtperson_zfzh1", "type": "EditText", "parent": "", "left": 165, "top": 10, "width": 145, "height": 40, "hint": "执法证号1", "singleLine": true},
{"name": "edtperson_name2", "type": "EditText", "parent": "", "left": 10, "top": 60, "width": 145, "height": 40, "hint": "检查人员2", "singleLine": true},
{"name": "edtperson_zfzh2", "type": "EditText", "parent": "", "left": 165, "top": 60, "width": 145, "height": 40, "hint": "执法证号2", "singleLine": true},
{"name": "btnperson_date", "type": "Button", "parent": "", "left": 10, "top": 110, "width": 300, "height": 40, "text": ""},
{"name": "edtperson_jcdw", "type": "EditText", "parent": "", "left": 10, "top": 160, "width": 300, "height": 40, "hint": "检查单位", "singleLine": true},
{"name": "btnpersonok", "type": "Button", "parent": "", "left": 110, "top": 220, "width": 100, "height": 40, "text": "确定"}
]}
