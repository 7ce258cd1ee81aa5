{"views":[
{"name": "rbtype_dq", "type": "RadioButton", "parent": "", "left": 20, "top": 10, "width": 280, "height": 40, "text": "定期检查", "tag": "定期检查", "event": "rbtype"},
{"name": "rbtype_zx", "type": "RadioButton", "parent": "", "left": 20, "top": 60, "width": 280, "height": 40, "text": "专项检查", "tag": "专项检查", "event": "rbtype"},
{"name": "rbtype_qt", "type": "RadioButton", "parent": "", "left": 20, "top": 110, "width": 280, "height": 40, "text": "其他", "tag": "其他", "event": "rbtype"},
{"name": "btntypeok", "type": "Button", "parent": "", "left": 110, "top": 170, "width": 100, "height": 40, "text": "确定"}
]}
