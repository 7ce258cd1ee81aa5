{"views":[
{"name": "edtquestion_question", "type": "EditText", "parent": "", "left": 10, "top": 10, "width": 300, "height": 200, "hint": "存在问题", "singleLine": false, "gravity": "TOP|LEFT"},
{"name": "btnquestionok", "type": "Button", "parent": "", "left": 110, "top": 230, "width": 100, "height": 40, "text": "确定"}
]}
