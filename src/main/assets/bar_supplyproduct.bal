{"views":[
{"name": "add", "type": "Button", "parent": "", "left": 16, "top": 2, "width": 48, "height": 30, "text": "+"},
{"name": "label1", "type": "Label", "parent": "", "left": 16, "top": 32, "width": 48, "height": 18, "text": "发布", "textSize": 12, "gravity": "CENTER", "textColor": -16777216},
{"name": "btnquery", "type": "Button", "parent": "", "left": 136, "top": 2, "width": 48, "height": 30, "text": "?"},
{"name": "label3", "type": "Label", "parent": "", "left": 136, "top": 32, "width": 48, "height": 18, "text": "搜索", "textSize": 12, "gravity": "CENTER", "textColor": -16777216},
{"name": "own", "type": "Button", "parent": "", "left": 256, "top": 2, "width": 48, "height": 30, "text": "≡"},
{"name": "label2", "type": "Label", "parent": "", "left": 256, "top": 32, "width": 48, "height": 18, "text": "我的", "textSize": 12, "gravity": "CENTER", "textColor": -16777216}
]}
